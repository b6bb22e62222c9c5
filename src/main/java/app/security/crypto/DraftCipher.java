/*
 * Encrypts and decrypts byte payloads with AES-256 in GCM mode, using one key fetched lazily on
 * first use. On API 23 and later that key lives in the Android Keystore under a fixed alias; on
 * older devices a random key is kept in EncryptedSharedPreferences. encrypt writes the IV followed
 * by the cipher text and tag to a stream, and decrypt reads that layout back, so both must use the
 * same key.
 */
package app.security.crypto;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.ArraysKt;

import kotlin.io.ByteStreamsKt;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DraftCipher {
   public static final DraftCipher.Companion Companion = new DraftCipher.Companion((DefaultConstructorMarker)null);
   public static final int CACHE_VERSION = 8;
   private final Context context;
   private final String keyAlias;
   private final Lazy secretKey$delegate;

   public DraftCipher(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.keyAlias = "enroll_draft_key";
      final DraftCipher self = this;
      // Kotlin's default lazy is synchronized, so the key is loaded once per instance even under
      // concurrent first use.
      this.secretKey$delegate = LazyKt.lazy(new Function0() {
         @Override
         public final SecretKey invoke() {
            SecretKey key;
            if(Build.VERSION.SDK_INT >= 23) {
               key = self.loadKeystoreKey();
            } else {
               key = self.loadPrefsKey();
            }

            return key;
         }
      });
   }

   /**
    * Used below API 23. The stored key is protected by a MasterKey; preference names are encrypted
    * with AES256-SIV and values with AES256-GCM.
    */
   private final SecretKey loadPrefsKey() {
      try {
         MasterKey masterKey = (new MasterKey.Builder(this.context)).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
         Intrinsics.checkNotNullExpressionValue(masterKey, "build(...)");
         SharedPreferences preferences = EncryptedSharedPreferences.create(this.context, "enroll_draft_key_prefs", masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
         Intrinsics.checkNotNullExpressionValue(preferences, "create(...)");
         String encodedKey = preferences.getString("aes_key", (String)null);
         // A stored key is decoded and reused. Otherwise 32 random bytes form a new 256-bit key,
         // saved Base64-encoded with apply, which writes to disk asynchronously.
         if(encodedKey != null) {
            byte[] keyBytes = Base64.decode(encodedKey, 0);
            return new SecretKeySpec(keyBytes, "AES");
         } else {
            byte[] keyBytes = new byte[32];
            (new SecureRandom()).nextBytes(keyBytes);
            encodedKey = Base64.encodeToString(keyBytes, 0);
            preferences.edit().putString("aes_key", encodedKey).apply();
            return new SecretKeySpec(keyBytes, "AES");
         }
      } catch (Throwable thrown) {
         // Any failure, checked or not, is rethrown as is, so callers see the original exception
         // type.
         throw sneakyThrow(thrown);
      }
   }

   private final SecretKey loadKeystoreKey() {
      try {
         KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
         keyStore.load((KeyStore.LoadStoreParameter)null);
         Key existingKey = keyStore.getKey(this.keyAlias, (char[])null);
         // Reuses the key under the alias so data encrypted earlier stays readable; a new key is
         // generated only when none exists.
         if(existingKey != null) {
            return (SecretKey)existingKey;
         } else {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // purposes 3 = encrypt | decrypt
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(this.keyAlias, 3).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setKeySize(256).build();
            Intrinsics.checkNotNullExpressionValue(spec, "build(...)");
            // The key is limited to GCM, no padding and 256 bits, matching the AES/GCM/NoPadding
            // cipher used below.
            keyGenerator.init(spec);
            SecretKey generatedKey = keyGenerator.generateKey();
            Intrinsics.checkNotNullExpressionValue(generatedKey, "generateKey(...)");
            return generatedKey;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private final SecretKey getSecretKey() {
      return (SecretKey)this.secretKey$delegate.getValue();
   }

   public final byte[] decrypt(InputStream inputStream) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      Intrinsics.checkNotNullParameter(inputStream, "inputStream");
      byte[] encrypted = ByteStreamsKt.readBytes(inputStream);
      // Input of 12 to 27 bytes passes this check but cannot hold the 16-byte tag, so doFinal then
      // fails.
      if(encrypted.length < 12) {
         throw new IllegalArgumentException("Encrypted data is too short");
      }

      // The first 12 bytes are the GCM IV, the rest is the cipher text.
      byte[] iv = ArraysKt.copyOfRange(encrypted, 0, 12);
      byte[] cipherText = ArraysKt.copyOfRange(encrypted, 12, encrypted.length);
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      GCMParameterSpec spec = new GCMParameterSpec(128, iv);
      // Mode 2 is decrypt mode; the 128-bit tag length must match what encrypt produced.
      cipher.init(2, this.getSecretKey(), spec);
      // A wrong key or altered bytes fail tag verification here and throw instead of returning
      // data.
      byte[] decrypted = cipher.doFinal(cipherText);
      Intrinsics.checkNotNull(decrypted);
      return decrypted;
   }

   public final void encrypt(byte[] data, OutputStream outputStream) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(outputStream, "outputStream");
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      // Keystore keys pick their own random IV, so none is passed on API 23 and later. Older
      // devices draw a fresh 12-byte IV per call, since a GCM IV must not repeat under one key.
      if(Build.VERSION.SDK_INT >= 23) {
         cipher.init(1, this.getSecretKey());
      } else {
         byte[] iv = new byte[12];
         (new SecureRandom()).nextBytes(iv);
         GCMParameterSpec spec = new GCMParameterSpec(128, iv);
         cipher.init(1, this.getSecretKey(), spec);
      }

      // The result holds the cipher text with the 16-byte tag appended.
      data = cipher.doFinal(data);
      // The IV goes first so decrypt can split it off; the stream is neither flushed nor closed
      // here.
      outputStream.write(cipher.getIV());
      outputStream.write(data);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at run time, so the throwable leaves unchanged; the RuntimeException
      // return type only lets callers write throw.
      throw (T) thrown;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
