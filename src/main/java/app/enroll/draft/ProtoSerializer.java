/*
 * Serializer for DataStore that stores a StoreRegistration protobuf encrypted by a DraftCipher. On
 * write, the message is turned into bytes and cryptoManager.encrypt writes the encrypted form to
 * the output stream. On read, the whole input goes through cryptoManager.decrypt and the result is
 * parsed as a StoreRegistration. Every failure while reading is turned into a CorruptionException,
 * which is how DataStore learns that the stored file is unreadable. The message's default instance
 * stands for "nothing stored yet". The same cipher handles both directions, so it must be able to
 * decrypt whatever it encrypted.
 */
package app.enroll.draft;

import androidx.datastore.core.Serializer;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.datastore.core.CorruptionException;

import sjw.core.monkeysphone.data.proto.StoreRegistration;

import app.security.crypto.DraftCipher;

import com.google.protobuf.InvalidProtocolBufferException;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class ProtoSerializer implements Serializer<StoreRegistration> {
    private final DraftCipher cryptoManager;
    /**
     * Read once in the constructor and returned by getDefaultValue.
     */
    private final StoreRegistration defaultInstance;

    public ProtoSerializer(DraftCipher cryptoManager) {
        Intrinsics.checkNotNullParameter(cryptoManager, "cryptoManager");
        this.cryptoManager = cryptoManager;
        StoreRegistration defaultMessage = StoreRegistration.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultMessage, "getDefaultInstance(...)");
        this.defaultInstance = defaultMessage;
    }

    /**
     * Sends IO and crypto failures from writeMessage to DataStore without wrapping them.
     */
    @Override
    public Object writeTo(StoreRegistration storeRegistration, OutputStream outputStream, Continuation<? super Unit> continuation) {
        try {
            return writeMessage(storeRegistration, outputStream, continuation);
        } catch (IOException | GeneralSecurityException e) {
            // Serializer (Kotlin) declares no checked exceptions: the failure reaches DataStore unchanged.
            throw ProtoSerializer.<RuntimeException>rethrow(e);
        }
    }

    /**
     * The decrypted data is parsed as a StoreRegistration. A protobuf parse error and any other
     * exception, including decryption failures, are both rethrown as a CorruptionException
     * carrying the original cause.
     */
    @Override
    public Object readFrom(InputStream inputStream, Continuation<? super StoreRegistration> continuation) {
        Object obj;
        try {
            obj = StoreRegistration.parseFrom(cryptoManager.decrypt(inputStream));
            Intrinsics.checkNotNull(obj);
        } catch (InvalidProtocolBufferException e) {
            throw ProtoSerializer.<RuntimeException>rethrow(new CorruptionException("Cannot read proto.", e));
        } catch (Exception decryptError) {
            throw ProtoSerializer.<RuntimeException>rethrow(new CorruptionException("Cannot read proto.", decryptError));
        }
        return obj;
    }

    @Override
    public StoreRegistration getDefaultValue() {
        return this.defaultInstance;
    }

    /**
     * Completes without suspending and returns Unit.INSTANCE as the coroutine result. Any
     * exception from encrypt propagates to writeTo.
     */
    public Object writeMessage(StoreRegistration m, OutputStream outputStream, Continuation continuation) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] byteArray = m.toByteArray();
        DraftCipher draftCipher = cryptoManager;
        Intrinsics.checkNotNull(byteArray);
        draftCipher.encrypt(byteArray, outputStream);
        return Unit.INSTANCE;
    }

    /** Throws e as it is (a checked CorruptionException/IOException included), as the Kotlin original does. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        // The cast to E is erased at run time, so the original throwable is thrown unchanged.
        // Callers write "throw rethrow(...)" so the compiler sees that the statement never
        // completes.
        throw (E) e;
    }
}
