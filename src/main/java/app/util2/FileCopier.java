/*
 * Copies a file's bytes with FileChannel.transferTo, either to a destination path or into an
 * already open ParcelFileDescriptor, then reports a File through an optional CopyCallback. I/O
 * errors are printed and swallowed, so a callback call is the only sign the copy ran.
 */
package app.util2;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * 기능: 파일 복사 유틸리티 모음(일반 복사, 파일 디스크립터로 복사 등).
 */
public class FileCopier {
    /**
     * Called only after the channels and streams are closed; not called when an exception is
     * caught or the copy is skipped.
     */
    public interface CopyCallback {
        void onCopied(File dest);
    }

    public void copyFile(File src, File dest, CopyCallback cb){
        // Missing parent folders are created first so createNewFile below doesn't fail for lack of
        // a directory.
        if(dest.getParent()!= null && !new File(dest.getParent()).exists()){
            new File(dest.getParent()).mkdirs();
        }

        try {
            // createNewFile returns false when dest already exists, so an existing file is left
            // untouched and no callback fires.
            if(dest.createNewFile()){
                FileInputStream inputStream = new FileInputStream(src);
                FileOutputStream outputStream = new FileOutputStream(dest);
                FileChannel inChannel = inputStream.getChannel();
                FileChannel outChannel = outputStream.getChannel();
                inChannel.transferTo(0, inChannel.size(), outChannel);
                outChannel.close();
                inChannel.close();
                outputStream.close();
                inputStream.close();
                if(cb!= null){
                    cb.onCopied(dest);
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Bytes are written to the descriptor's file; dest is only handed to the callback and is not
     * opened here.
     */
    public void copyToDescriptor(File src, ParcelFileDescriptor pfd, File dest, CopyCallback cb){
        FileOutputStream outputStream = new FileOutputStream(pfd.getFileDescriptor());

        try {
            FileInputStream inputStream = new FileInputStream(src);
            FileChannel inChannel = inputStream.getChannel();
            FileChannel outChannel = outputStream.getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
            outChannel.close();
            inChannel.close();
            outputStream.close();
            inputStream.close();

            if(cb!= null){
                cb.onCopied(dest);
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
