/*
 * Declares two suspend calls that submit a question and answer; the second also attaches one
 * multipart file part.
 */
package app.remote3;

import kotlin.coroutines.Continuation;

public interface RemoteService {
    Object submitForm(String question, String answer, Continuation continuation);

    Object submitFormWithFile(String setting, String question, String answer,
                              okhttp3.MultipartBody.Part file, Continuation continuation);
}
