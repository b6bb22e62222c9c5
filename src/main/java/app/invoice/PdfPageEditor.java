package app.invoice;

import android.content.Context;
import app.core.monkeysphone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.util2.StorageUtils;

import com.itextpdf.text.Paragraph;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.PageSize;

import app.plan4.WritingOptions;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class PdfPageEditor {

    Context context;
    WritingOptions settings;
    File sourceFile;
    String fontPath;

    int yOffset = 0;
    int xOffset = 0;
    int fontSizeBoost = 0;

    public PdfPageEditor(Context context, File sourceFile, @Nullable WritingOptions settings) {
        this.context = context;
        this.settings = settings;
        // Without settings the text is drawn in the GOTHIC font at SMALL size, which adds no
        // offsets.
        if (settings == null) {
            this.settings = new WritingOptions();
            this.settings.setFont(WritingOptions.Font.GOTHIC);
            this.settings.setSize(WritingOptions.Size2.SMALL);
        }
        this.sourceFile = sourceFile;
        fontPath = extractFont(context, settings == null ? WritingOptions.Font.GOTHIC : settings.getFont());
    }

    /**
     * abstract methods to be overridden for the
     *  purpose of filling texts in the gui_page.
     */

    public abstract void fillPage(@NonNull String data, @NonNull PdfContentByte cb, int pageNumber) throws DocumentException, IOException;

    /**
     * static methods to be reused
     */

    public static String extractFont(@NonNull Context context, @Nullable WritingOptions.Font font) {
        // A null font falls back to GOTHIC. The asset is copied on every call, and copy errors are
        // only logged, so the returned path can point to an empty or partial file.
        String fileName = (font == null ? WritingOptions.Font.GOTHIC : font).getFileName();
        File outdir = context.getDir("dex", Context.MODE_PRIVATE);
        File outputApk = new File(outdir, fileName);

        try {
            outputApk.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            InputStream in = new BufferedInputStream(context.getAssets().open(fileName));
            OutputStream zipOutStream = new BufferedOutputStream(new FileOutputStream(outputApk));

            byte[] buffer = new byte[8192];
            int len = 0;
            while ((len = in.read(buffer, 0, buffer.length)) > 0) {
                zipOutStream.write(buffer, 0, len);
            }

            zipOutStream.flush();
            zipOutStream.close();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return outputApk.getAbsolutePath();
    }

    /**
     * shared helper methods used by subclasses
     * to draw marks and texts on the gui_page.
     */

    protected void drawCheckMark(PdfContentByte cb, int x, int y) {
        float originX = x + 2;
        float originY = y + 4;

        cb.saveState();
        cb.setColorStroke(BaseColor.BLACK);
        cb.setLineWidth(1.568f);
        cb.setLineCap(PdfContentByte.LINE_CAP_ROUND);
        cb.setLineJoin(PdfContentByte.LINE_JOIN_ROUND);

        // Control points and endpoint relative to origin
        float ctrlX1 = originX + 0.784f;
        float ctrlY1 = originY - 1.176f;

        float ctrlX2 = originX + 1.568f;
        float ctrlY2 = originY - 2.548f;

        float endX = originX + 2.744f;
        float endY = originY - 3.136f;

        // Next segment
        float ctrlX3 = originX + 4.116f;
        float ctrlY3 = originY + 0.392f;

        float ctrlX4 = originX + 5.88f;
        float ctrlY4 = originY + 2.744f + 0.392f;

        float endX2 = originX + 7.056f;
        float endY2 = originY + 4.312f;

        cb.moveTo(originX, originY);
        cb.curveTo(ctrlX1, ctrlY1, ctrlX2, ctrlY2, endX, endY);
        cb.curveTo(ctrlX3, ctrlY3, ctrlX4, ctrlY4, endX2, endY2);
        cb.stroke();

        cb.restoreState();
    }

    protected void drawCircle(PdfContentByte cb, int x, int y, float w, float h) {
        int offsetX = 0, offsetY = 0, incX = 0;

        // Adjusts the ellipse box by font and size. For example, FREE with SMALL moves it right 1
        // and down 3, then widens both sides by 5. Fonts other than GOTHIC and FREE use no
        // offsets. settings must not be null here.
        if (settings.getFont() == WritingOptions.Font.GOTHIC) {
            if (settings.getSize() == WritingOptions.Size2.SMALL) {
                // No offsets needed for SMALL & GOTHIC
            } else if (settings.getSize() == WritingOptions.Size2.BIG) {
                offsetX = 0;
                offsetY = 0;
                incX = 2;
            }
        } else if (settings.getFont() == WritingOptions.Font.FREE) {
            if (settings.getSize() == WritingOptions.Size2.SMALL) {
                offsetY = -3;
                offsetX = 1;
                incX = 5;
            } else if (settings.getSize() == WritingOptions.Size2.BIG) {
                offsetY = -4;
                offsetX = 0;
                incX = 10;
            } else {
                offsetX = 0;
                offsetY = 0;
                incX = 5;
            }
        }

        cb.saveState();
        cb.ellipse(x + offsetX, y + offsetY, x + offsetX + w + incX, y + offsetY + h + incX);
        cb.setLineWidth(1f);
        cb.stroke();
        cb.restoreState();
    }

    /**
     * @param cb             current gui_page's {@link PdfContentByte} to draw content on.
     * @param data           texts to put onto the gui_page.
     * @param x1             left edge x-coordinate of gui_page.
     * @param x2             right edge x-coordinate of gui_page.
     * @param y1             top edge y-coordinate of gui_page.
     * @param y2             bottom edge y-coordinate of gui_page.
     * @param fontSize       font size.
     * @param horizontalMode horizontal alignment of text.
     * @throws DocumentException
     * @throws IOException
     */
    protected void drawText(PdfContentByte cb, String data, int x1, int x2, int y1, int y2, float fontSize, int horizontalMode) throws DocumentException, IOException {
        // 4: top vertical alignment
        drawWrappedText(cb, data, x1, x2, y1, y2, fontSize, horizontalMode, 4, BaseColor.BLACK, 0.0f);
    }

    /**
     * @param cb             current gui_page's {@link PdfContentByte} to draw content on.
     * @param data           texts to put onto the gui_page.
     * @param x1             left edge x-coordinate of gui_page.
     * @param x2             right edge x-coordinate of gui_page.
     * @param y1             top edge y-coordinate of gui_page.
     * @param y2             bottom edge y-coordinate of gui_page.
     * @param fontSize       font size.
     * @param horizontalMode horizontal alignment of text.
     * @param verticalMode   vertical alignment of text.
     * @throws DocumentException
     * @throws IOException
     */
    protected void drawTextWithAlignment(PdfContentByte cb, String data, int x1, int x2, int y1, int y2, float fontSize, int horizontalMode, int verticalMode) throws DocumentException, IOException {
        drawWrappedText(cb, data, x1, x2, y1, y2, fontSize, horizontalMode, verticalMode, BaseColor.BLACK, 0.0f);
    }

    /**
     * @param cb             current gui_page's {@link PdfContentByte} to draw content on.
     * @param data           texts to put onto the gui_page.
     * @param x1             left edge x-coordinate of gui_page.
     * @param x2             right edge x-coordinate of gui_page.
     * @param y1             top edge y-coordinate of gui_page.
     * @param y2             bottom edge y-coordinate of gui_page.
     * @param fontSize       font size.
     * @param horizontalMode horizontal alignment of text.
     * @param verticalMode   vertical alignment of text.
     * @throws DocumentException
     * @throws IOException
     */
    protected void drawTextWithColor(PdfContentByte cb, String data, int x1, int x2, int y1, int y2, float fontSize, int horizontalMode, int verticalMode, BaseColor color) throws DocumentException, IOException {
        drawWrappedText(cb, data, x1, x2, y1, y2, fontSize, horizontalMode, verticalMode, color, 0.0f);
    }

    /**
     * @param cb             current gui_page's {@link PdfContentByte} to draw content on.
     * @param data           texts to put onto the gui_page.
     * @param x1             left edge x-coordinate of gui_page.
     * @param x2             right edge x-coordinate of gui_page.
     * @param y1             top edge y-coordinate of gui_page.
     * @param y2             bottom edge y-coordinate of gui_page.
     * @param fontSize       font size.
     * @param horizontalMode horizontal alignment of text.
     * @param verticalMode   vertical alignment of text.
     * @throws DocumentException
     * @throws IOException
     */
    protected void drawWrappedText(PdfContentByte cb, String data, int x1, int x2, int y1, int y2, float fontSize, int horizontalMode, int verticalMode, BaseColor color, float leadingAdjustment) throws DocumentException, IOException {
        int incFontSize = 0;

        // verticalMode 4 is top alignment
        if (settings.getFont() == WritingOptions.Font.GOTHIC) {
            if (settings.getSize() == WritingOptions.Size2.SMALL) {
                incFontSize = 0;
            } else if (settings.getSize() == WritingOptions.Size2.BIG) {
                incFontSize = 2;
                // Top-aligned text (mode 4) loses height at the bottom when glyphs are larger,
                // which makes the cell shorter. For example, y1 100 and y2 40 become a cell 70
                // high instead of 60.
                if (verticalMode == 4) y2 -= 10;
            }
        } else if (settings.getFont() != WritingOptions.Font.FREE) {
            // other fonts
            incFontSize = 0;
        } else {
            // FREE font logic
            if (settings.getSize() == WritingOptions.Size2.SMALL) {
                if (verticalMode == 4) y2 -= 7;
                incFontSize = 3;
            } else if (settings.getSize() == WritingOptions.Size2.BIG) {
                incFontSize = 5;
                if (verticalMode == 4) y2 -= 10;
            } else {
                incFontSize = 3;
            }
        }

        BaseFont bf = BaseFont.createFont(fontPath, BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
        float finalFontSize = fontSize + incFontSize;
        Font simpleFont = new Font(bf, finalFontSize);
        Font redFont = new Font(bf, finalFontSize);
        Font blueFont = new Font(bf, finalFontSize);

        simpleFont.setColor(color);
        redFont.setColor(new BaseColor(ContextCompat.getColor(context, R.color.red1)));
        blueFont.setColor(new BaseColor(ContextCompat.getColor(context, R.color.blue2)));

        Paragraph p = new Paragraph();
        {
            StringBuilder sb = new StringBuilder();
            Font current = simpleFont;

            // Text between { and } is drawn red, and text between [ and ] is drawn blue. Brackets
            // do not nest: any closing bracket goes back to the base color, and the bracket
            // characters are never drawn.
            for (int i = 0; i < data.length(); i++) {
                char c = data.charAt(i);
                if (c == '{' || c == '[') {
                    if (sb.length() > 0) {
                        p.add(new Chunk(sb.toString(), current));
                        sb.setLength(0);
                    }
                    current = (c == '{') ? redFont : blueFont;
                } else if (c == '}' || c == ']') {
                    if (sb.length() > 0) {
                        p.add(new Chunk(sb.toString(), current));
                        sb.setLength(0);
                    }
                    current = simpleFont;
                } else {
                    sb.append(c);
                }
            }
            if (sb.length() > 0) {
                p.add(new Chunk(sb.toString(), current));
            }
        }

        ColumnText ct = new ColumnText(cb);
        PdfPTable table = new PdfPTable(1);
        table.setWidths(new int[]{1});
        table.setWidthPercentage(100);

        PdfPCell cell = new PdfPCell(p);
        cell.setBorder(0);
        cell.setPadding(0);
        cell.setHorizontalAlignment(horizontalMode);
        cell.setVerticalAlignment(verticalMode);

        // y1 is the top edge, so y1 must be greater than y2 for the cell to have a positive
        // height.
        int cellHeight = y1 - y2;
        cell.setFixedHeight(cellHeight);

        float leading = (settings.getFont() == WritingOptions.Font.GOTHIC) ? 1.1f : 0.7f;
        if (leadingAdjustment > 0.0f) leading += leadingAdjustment;
        // Leading is a multiple of the font size with no fixed part. For example, GOTHIC at size
        // 10 gives 11 pt line spacing.
        cell.setLeading(0.0f, leading);
        table.addCell(cell);
        table.completeRow();

        ct.setSimpleColumn(x1, y2, x2, y1);
        ct.addElement(table);
        ct.go();
    }

    protected void drawTextAtDefault(PdfContentByte cb, String data, int x1, int x2) throws DocumentException, IOException {
        // 0: left alignment
        drawTextAt(cb, data, x1, x2, 10, 0);
    }

    protected void drawTextAt(PdfContentByte cb, String data, int x1, int y1, float fontSize, int horizontalMode) throws DocumentException, IOException {
        if (settings.getFont() == WritingOptions.Font.GOTHIC) {
            if (settings.getSize() == WritingOptions.Size2.SMALL) {

            } else if (settings.getSize() == WritingOptions.Size2.BIG) {
                // fontSizeBoost and yOffset are fields, so their values stay between calls. A
                // later call in a mode that sets nothing will reuse the values from an earlier
                // call.
                fontSizeBoost = 2;
            }
        } else {
            if (settings.getFont() == WritingOptions.Font.FREE) {

                if (settings.getSize() == WritingOptions.Size2.SMALL) {
                    fontSizeBoost = 3;
                    yOffset = -1;
                } else if (settings.getSize() == WritingOptions.Size2.BIG) {
                    fontSizeBoost = 3 + 2;
                    yOffset = -1;
                } else {
                    fontSizeBoost = 3;
                }
            }
        }

        BaseFont bf = BaseFont.createFont(fontPath, BaseFont.IDENTITY_H, BaseFont.EMBEDDED);

        cb.saveState();
        cb.beginText();
        cb.setFontAndSize(bf, fontSize + fontSizeBoost);
        cb.showTextAligned(horizontalMode, data, x1 + xOffset, y1 + yOffset, 0);
        cb.endText();
        cb.restoreState();
    }

    /**
     * create edited pdf file in the app's storage directory.
     *
     * @param data         texts to put onto the gui_page.
     * @param removeSource flag to remove original file.
     * @return edited {@link File} on the storage.
     */
    public File createEditedPdf(String data, boolean removeSource) {
        // Output file names must contain ".pdf", or the source name is used as is and the output
        // can overwrite the source.
        File file = new File(StorageUtils.getStorageDir(context), sourceFile.getName().replace(".pdf", "_edit.pdf"));

        //사이즈 및 방향 설정
        Document document = new Document(PageSize.A4);

        // step 2
        PdfReader reader;
        OutputStream out = null;

        try {
            reader = new PdfReader(new FileInputStream(sourceFile));
            out = new FileOutputStream(file);
            PdfWriter writer = PdfWriter.getInstance(document, out);

            document.open();


            /* 원본 PDF 로드*/

            List<PdfContentByte> cb_list = new ArrayList<>();
            List<PdfTemplate> page_list = new ArrayList<>();


            // Page numbers in PdfReader start at 1, so the counter is incremented before it is
            // used. Every entry shares the writer's single direct content.
            for (int i = 0; i < reader.getNumberOfPages(); ) {
                cb_list.add(writer.getDirectContent());
                page_list.add(writer.getImportedPage(reader, ++i));
            }

            for (int i = 0; i < cb_list.size(); ) {
                document.newPage();
                PdfContentByte cb = cb_list.get(i);
                cb.addTemplate(page_list.get(i), 0, 0);

                // fillPage gets a page index that starts at 0 and is drawn on top of the imported
                // page.
                fillPage(data, cb, i);
                i++;
            }
            out.flush();

            document.close();
            out.close();
            if (sourceFile.exists() && removeSource) sourceFile.delete();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (DocumentException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (document.isOpen())
                document.close();
            try {
                if (out != null)
                    out.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }


        // When editing failed the source is kept, and null is returned instead of a file that is empty
        // or partial.

        return file;
    }
}
