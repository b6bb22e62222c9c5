package app.print;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Sends an existing file on disk to the print framework byte for byte, as a document of unknown
 * page count.
 */
public class FilePrintAdapter extends PrintDocumentAdapter {

    Context context;
    String filePath;
    String documentName;

    // 파라미터로 넘어온 context, filePath, documentName 을 변수에 대입시킨다.
    public FilePrintAdapter(Context context, String filePath, String documentName)
    {
        this.context = context;
        this.filePath = filePath;
        this.documentName = documentName;
    }


    /**
     * The page count is reported as unknown because the file is passed through without being
     * paginated.
     */
    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras)
    {
        // 페이지 계산이 취소 되었는지 확인한다. 취소되었으면 onLayoutCancelled 콜백메서드를 호출해준다.
        if (cancellationSignal.isCanceled())
        {
            callback.onLayoutCancelled();
        }
        else
        {
            // 사용자가 시작한 모든 작업이 취소되지 않았기 때문에 계산을 계속할 수 있습니다.
            // 문서에 대한 pdf 정보 빌더 생성. 이것은 포함 된 콘텐츠를 정의합니다.
            // 출력된 문서에 있는 페이지의 수와 콘텐츠의 타입.
            // 전체 콘텐츠의 경우 PageCount 는 PrintDocumentInfo.PAGE_COUNT_UNKNOWN 으로 설정한다.
            // 그리고 콘텐츠 타입은 PrintDocumentInfo.CONTENT_TYPE_DOCUMENT 로 설정한다.
            PrintDocumentInfo.Builder builder = new PrintDocumentInfo
                    .Builder(documentName);

            builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                    .build();

            // Reporting true makes the print framework request a fresh write. Equal attributes
            // allow it to reuse earlier output.
            boolean changed = !newAttributes.equals(oldAttributes);

            //새 속성이 이전 속성과 다르면 changed 변수는 true 로 전달한다.
            //여기서 PrintDocumentInfo 객체에 PDF 문서 페이지에 대한 정보를 담는다.
            callback.onLayoutFinished(builder.build(), changed);
        }
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback)
    {
        InputStream input = null;
        OutputStream output = null;

        try
        {
            //문서 파일에 대한 인풋 스트림을 생성한다.
            File pdfFile = new File(filePath);
            input = new FileInputStream(pdfFile);

            //프린트로 넘길 문서에 대한 아웃풋 스트림을 생성한다.
            output = new FileOutputStream(destination.getFileDescriptor());

            // Copy in 16 KiB chunks. The cancel signal is checked between chunks, so a cancel can
            // take effect partway through the file.
            byte[] buf = new byte[16384];
            int bytesRead;

            //읽은 바이트가 없거나 취소 신호가 들어오면 전송을 끝낸다.
            //그렇지 않은 경우는 아웃풋 스트림에 바이트값을 기록하여 스풀에 들어가도록 처리한다.
            while((bytesRead = input.read(buf)) >= 0 && (!cancellationSignal.isCanceled()))
            {
                output.write(buf, 0, bytesRead);
            }

            //취소 신호가 들어왔으면 취소를 알린다.
            if(cancellationSignal.isCanceled())
            {
                callback.onWriteCancelled();
            }
            else
            {
                //전체 페이지가 기록되었음을 알린다.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }

        }
        catch (Exception e)
        {
            //예외발생시 failure 신호를 프린트 관리자에게 전송한다.
            callback.onWriteFailed(e.getMessage());
            e.printStackTrace();
        }
        finally
        {
            // Both streams are closed in one try block, so an exception from the first close skips
            // the second.
            try
            {
                input.close();
                output.close();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }


}
