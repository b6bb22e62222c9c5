package app.util2;

import android.content.Context;

import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 기능: 캐시 디렉토리와 별도로 보관되는 임시파일(draft) 디렉토리입니다.
 *
 * <p>저장 위치: {@code context.getFilesDir()/drafts} (private 디렉토리)
 */
/**
 * Draft directory located at {@code context.getFilesDir()/drafts} (NOT cache dir).
 */
public final class DraftFiles {
    private DraftFiles() {}

    public static final DraftFiles INSTANCE = new DraftFiles();

    /**
     * Deletes earlier drafts starting with {@code filenamePrefix + "_"} and copies {@code source}
     * into the draft directory. Returns the copy, or null on any failure.
     */
    public final File copyToDrafts(Context context, File source, String filenamePrefix) {
        // Every failure returns null. Older drafts may already be deleted by then.
        try {
            File draftDir = new File(context.getFilesDir(), "drafts");
            draftDir.mkdirs();
            File[] files = draftDir.listFiles();
            if (files != null) {
                ArrayList<File> oldDrafts = new ArrayList<>();
                // Matches are collected first and deleted afterwards, and only regular files
                // count.
                for (File file : files) {
                    if (file.isFile() && StringsKt.startsWith(file.getName(), filenamePrefix + "_", false)) {
                        oldDrafts.add(file);
                    }
                }
                for (File oldDraft : oldDrafts) {
                    oldDraft.delete();
                }
            }
            String extension = FilesKt.getExtension(source);
            if (StringsKt.isBlank(extension)) {
                extension = null;
            }
            // Falls back to "jpg" when the source has no usable extension.
            String suffix = extension == null ? "jpg" : extension;
            // Example: prefix "sig" and source "a.png" give "sig_1700000000000.png".
            File dest = new File(draftDir, filenamePrefix + "_" + System.currentTimeMillis() + "." + suffix);
            // try-with-resources closes both streams even if the copy throws.
            try (FileInputStream inputStream = new FileInputStream(source);
                 FileOutputStream outputStream = new FileOutputStream(dest)) {
                ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
            }
            return dest;
        } catch (Throwable e) {
            return null;
        }
    }
}
