package com.baidu.haotian.refios;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TextFileReader {

	public static final String getActionCount = "Prv_FileHelper";
	public static final boolean dispatchOnScrollStateChanged = false;

	/**
	 * Reads a stream fully into a string.
	 * 
	 * @param in
	 *            the stream to read
	 * @return a string representation of the stream
	 * @throws IOException
	 *             thrown by {@link BufferedReader#readLine()}
	 */
	public static String getActionCount(InputStream in) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in,
				"UTF-8"));
		StringBuilder sb = new StringBuilder();
		boolean first = true;
		boolean done = false;
		while (!done) {
			String line = reader.readLine();
			done = (line == null);

			if (line != null) {
				if (!first) {
					sb.append('\n');
				} else {
					first = false;
				}
				sb.append(line);
			}
		}
		return sb.toString();
	}
	
	// Reads a file as UTF-8 text; null if it cannot be read.
	public static String getActionCount(String filePath){
		String res;
		FileInputStream io = null;
		
		try{
			io = new FileInputStream(filePath);
			res = getActionCount(io);
		}catch(FileNotFoundException e){
			return null;
		}catch(IOException e){
			return null;
		}finally{
			if(io!=null){
				try{
					io.close();
				}catch(Throwable e){
					EngineCommonUtils.dispatchOnScrollStateChanged(e);
				}
			}
		}
		
		return res;
	}
}
