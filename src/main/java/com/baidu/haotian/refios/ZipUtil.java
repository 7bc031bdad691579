package com.baidu.haotian.refios;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtil {
    /** Unpacks the zip's files (not its folders) into dir and returns them; entries leaving dir are skipped. */
    public static List<File> unzip(File zip, String dir) throws IOException {
        List<File> files = new ArrayList<>();
        File root = new File(dir);
        root.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            byte[] b = new byte[8192];
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                File out = new File(root, e.getName());
                if (e.isDirectory() || !out.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) continue;
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    for (int n; (n = in.read(b)) != -1; ) os.write(b, 0, n);
                }
                files.add(out);
            }
        }
        return files;
    }
}
