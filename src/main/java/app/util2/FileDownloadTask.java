/*
 * Downloads one URL into a file in the app storage directory as an AsyncTask and reports the
 * result through DownloadCallback. setDownloadUrl and setFileName2 must be called before
 * execution, or downloadFile throws. onPreExecute optionally shows a progress dialog and toast.
 * doInBackground runs downloadFile, which returns the saved path or "" on failure. onPostExecute
 * hands that string to handleResult, which dismisses the dialog and calls back with a File or with
 * null.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class FileDownloadTask extends AsyncTask {
    Context context;
    
    private String downloadUrl,
    				saveFileName;

    private File saveDir;
 
    private DownloadCallback callback;
    private ProgressDialog progressDialog;
    private boolean showToast = true;

    public FileDownloadTask(Context context) {
        this.context = context;
 
        // Retrieve the base folder for all your downloads:
		saveDir = StorageUtils.getStorageDir(context);
 
        if (!saveDir.exists())
            saveDir.mkdirs();
 
    }
 
    protected void onPreExecute() {
    	// When showToast is true, context is cast to Activity, so it must be one. The dialog is
    	// created only in this case.
    	if(showToast) {
    		((Activity) context).runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					progressDialog = new ProgressDialog(context);
					progressDialog.show();
					ToastUtil.showToast(context, "다운로드를 시작합니다.");
				}
			});
    	}
    }
 
    protected String downloadFile(Void... arg0) {
    	if(AppUtils.isEmpty(downloadUrl)) {
    		// These checks run before the try, so their exceptions escape doInBackground instead
    		// of turning into "".
    		throw new NullPointerException("no DownloadURL. required setURL()");
    	}
    	
    	if(AppUtils.isEmpty(saveFileName)) {
    		throw new NullPointerException("no SaveFileName. required setFileName()");
    	}
    	
    	try {
            URL url = new URL(downloadUrl);
            URLConnection connection = url.openConnection();
            int contentLength = connection.getContentLength();
 
            // An unknown length (-1) is routed to the NegativeArraySizeException handler, so the
            // download yields "".
            if (contentLength < 0) {
                throw new NegativeArraySizeException();
            }
 
            DataInputStream stream = new DataInputStream(url.openStream());
 
            File file = new File(saveDir, saveFileName);
            DataOutputStream fos;
            try {
                fos = new DataOutputStream( new FileOutputStream(file));
            } catch (IOException e) {
                stream.close();
                throw e;
            }
            try {
                // Exactly contentLength bytes are copied in chunks of at most 8192. For example,
                // 20000 bytes go as 8192, 8192 and 3616. A length of 0 skips the loop and returns
                // an empty file's path.
                byte[] buffer = new byte[Math.min(contentLength, 8192)];
                int remaining = contentLength;
                while (remaining > 0) {
                    int n = Math.min(buffer.length, remaining);
                    // readFully throws EOFException if the stream ends early, and the catch below
                    // then deletes the partial file.
                    stream.readFully(buffer, 0, n);
                    fos.write(buffer, 0, n);
                    remaining -= n;
                }
                fos.flush();
            } catch (IOException e) {
                fos.close();
                stream.close();
                file.delete();
                throw e;
            }
            fos.close();
            stream.close();
            return file.getPath();
        } catch(FileNotFoundException e) {
            return "";
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NegativeArraySizeException e){
        	e.printStackTrace();
        }
		return "";
    }

    @Override
	protected Object doInBackground(Object[] params) {
		return downloadFile((Void[]) params);
	}

	protected void onProgress(Integer... integers) {
    	
    }
	
	boolean downloading = true;
	
	/**
	 * An empty result means failure. The dialog is dismissed and the callback gets null. On
	 * success, the dialog is dismissed and the completion toast shown only when showToast is true.
	 */
	protected void handleResult(String result) {
		downloading = false;
        if(AppUtils.isEmpty(result)) {
        	if(progressDialog != null)
        		progressDialog.dismiss();
        	if(callback != null)
        		callback.onDownloaded(null);
        }else {
        	if(showToast && progressDialog != null) {
            	progressDialog.dismiss();
        		
        		ToastUtil.showToast(context, "다운로드가 완료되었습니다.");
        	}
        	
        	if(callback != null)
        		callback.onDownloaded(new File(result));
        }
    }
	
	public void setFileName2(String saveFileName) {
		this.saveFileName = saveFileName;
	}

	public void setCallback(DownloadCallback callback) {
		this.callback = callback;
	}

	public void setShowToast(boolean showToast) {
		this.showToast = showToast;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
	
	@Override
	protected void onPostExecute(Object result) {
		handleResult((String) result);
	}
	
	@Override
	protected void onProgressUpdate(Object[] values) {
		onProgress((Integer[]) values);
	}
	
	/**
	 * onDownloaded receives null on failure, otherwise the saved file.
	 */
	public interface DownloadCallback{
		public void onDownloaded(File file);
	}
}
