/*
 * Checked FileNotFoundException subtype for an empty file, so IOException handlers also catch it;
 * the no-argument form supplies a fixed user-facing message.
 */
package sjw.core.monkeysphone.data.exception;

import androidx.annotation.Nullable;

import java.io.FileNotFoundException;

/**
 * 파일이 비어있을 경우 예외를 발생시킵니다.
 */
public final class EmptyFileException extends FileNotFoundException {

    public EmptyFileException() {
        this("빈 파일을 보낼 수 없습니다.\n관리자에게 문의해주세요.");
    }

    public EmptyFileException(@Nullable String errorMessage) {
        super(errorMessage);
    }

}
