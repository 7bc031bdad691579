/*
 * A static logger that sends messages to logcat while enabled and, when writeToFile is on, also
 * appends them to a per-day file on external storage. The logDebug, logInfo, logError and
 * logVerbose helpers prefix the message with "[tag]" and pass it to log. log picks the Log method
 * by level and then hands the entry to writeLogFile. writeLogFile is synchronized because it
 * reuses the shared static writer fields, opening, writing, flushing and closing new writers on
 * every call.
 */
package com.elteto.leheyonghu.utils;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日志管理
 * 
 */
public final class Logger {
	// 是否开启日志,默认开启
	public static boolean enabled = true;
	// 是否写入到文件,默认不开启
	public static boolean writeToFile = false;

	/**
	 * Resolved once when the class loads; later changes to storage are not picked up unless the
	 * field is reassigned.
	 */
	public static String logDir = Environment.getExternalStorageDirectory().getPath();
	public static String logFileName = "log.txt";

	public static FileWriter fileWriter = null;
	public static BufferedWriter bufferedWriter = null;
	public static File logFile = null;

	/**
	 * SimpleDateFormat is not thread-safe. These shared instances are only used inside the
	 * synchronized writeLogFile.
	 */
	public static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	public static void closeQuietly(Writer writer) {
		try {
			if (writer != null) {
				writer.close();
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	public static void logDebug(String tag, String msg) {
		log(tag, "[" + tag + "]" + msg, Log.DEBUG);
	}

	public static void logError(String tag, String msg) {
		log(tag, "[" + tag + "]" + msg, Log.ERROR);
	}

	public static void logInfo(String tag, String msg) {
		log(tag, "[" + tag + "]" + msg, Log.INFO);
	}

	public static boolean isSdCardMounted() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			return true;
		}
		return false;
	}

	/**
	 * 日志输出
	 */
	public static void log(String tag, String msg, int level) {
		// 输出日志
		if (enabled) {
			switch (level) {
			case Log.DEBUG:
				Log.d(tag, msg);
				break;
			case Log.INFO:
				Log.i(tag, msg);
				break;
			case Log.VERBOSE:
				Log.v(tag, msg);
				break;
			case Log.ERROR:
				Log.e(tag, msg);
				break;
			case Log.WARN:
				Log.w(tag, msg);
				break;
			default:
				break;
			}
		}

		// 写入日志
		if (writeToFile && level >= Log.DEBUG) {
			writeLogFile(String.valueOf(level), tag, msg);
		}

	}

	public static void logVerbose(String tag, String msg) {
		log(tag, "[" + tag + "]" + msg, Log.VERBOSE);
	}

	public static synchronized void writeLogFile(String level, String tag, String msg) {
		final Date date = new Date();
		String dateStr = dateFormat.format(date);
		StringBuilder logInfo = new StringBuilder(timeFormat.format(date));
		logInfo.append(" ").append(level).append(" ").append(tag);
		File dir;
		if (isSdCardMounted()) {
			try {
				dir = new File(logDir + File.separator + "ynmcc/log/");
				if (!dir.exists()) {
					dir.mkdirs();
				}
				// The file name is dateStr followed directly by logFileName, so each day gets its
				// own file in ynmcc/log.
				logFile = new File(logDir + File.separator + "ynmcc/log/" + File.separator + dateStr + logFileName);
				if (!logFile.exists()) {
					logFile.createNewFile();
				}

				// Opened in append mode. Each entry is a header line (time, level, tag), then the
				// message line, then "\n", which leaves a blank line between entries.
				fileWriter = new FileWriter(logFile, true);
				bufferedWriter = new BufferedWriter(fileWriter);
				bufferedWriter.write(logInfo.toString());
				bufferedWriter.newLine();
				bufferedWriter.write(msg);
				bufferedWriter.newLine();
				bufferedWriter.write("\n");
				// This flush is what puts the entry on disk before finally closes fileWriter ahead
				// of bufferedWriter.
				bufferedWriter.flush();
			} catch (IOException ex) {
				ex.printStackTrace();
			} finally {
				closeQuietly(fileWriter);
				closeQuietly(bufferedWriter);
			}
		}
	}
}
