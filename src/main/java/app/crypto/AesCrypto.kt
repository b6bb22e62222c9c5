/*
 * Encrypts a byte array, or the whole contents of a file, with AES and returns the ciphertext as
 * one byte array. Each public entry point switches to the IO dispatcher and builds a cipher from
 * the string key and IV. It then hands the input stream to a buffered loop that runs on the
 * Default dispatcher and collects the cipher output in an in-memory stream. Cancellation is
 * checked before and after that loop and rethrown unchanged. Any other exception is printed and
 * wrapped in a RuntimeException.
 */
package app.crypto

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets.UTF_8
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

object AesCrypto {
    // ByteArray 암호화
    suspend fun encryptBytesAsync(bytes: ByteArray, iv: String, key: String, mode: CipherMode = CipherMode.CBCPKCS7Padding): ByteArray {
        return withContext(Dispatchers.IO) {
            try {
                val outStream = ByteArrayOutputStream()
                val inputStream = ByteArrayInputStream(bytes)

                ensureActive() // 작업 취소 가능성 확인

                val cipher = buildCipher(Cipher.ENCRYPT_MODE, iv, key, mode)

                runByteCipher(inputStream, outStream, cipher)

                ensureActive() // 작업 취소 가능성 확인
                outStream.toByteArray()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                throw RuntimeException("ByteArray 암호화에 실패했습니다", e)
            }
        }
    }

    // File → ByteArray 암호화
    suspend fun encryptFileAsync(file: File, iv: String, key: String, mode: CipherMode = CipherMode.CBCPKCS7Padding): ByteArray {
        return withContext(Dispatchers.IO) {
            try {
                val outStream = ByteArrayOutputStream()

                ensureActive() // 작업 취소 가능성 확인

                // use closes the file stream even when building the cipher or running the loop
                // throws.
                file.inputStream().use { inputStream ->
                    val cipher = buildCipher(Cipher.ENCRYPT_MODE, iv, key, mode)
                    runFileCipher(inputStream, outStream, cipher)
                }

                ensureActive() // 작업 취소 가능성 확인

                outStream.toByteArray()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                throw RuntimeException("File을 ByteArray로 암호화에 실패했습니다", e)
            }
        }
    }

    // 대칭키 암호화 Cipher 생성
    private fun buildCipher(opmode: Int, iv: String, key: String, mode: CipherMode): Cipher {
        val keyData = key.toByteArray(UTF_8)
        // The key is fitted to 32 bytes. A longer UTF-8 encoding is cut at 32 bytes, and a shorter
        // one is followed by zero bytes, so a 20-byte key becomes its 20 bytes plus 12 zeros.
        val keySpecData = ByteArray(32).also { keyData.copyInto(it, endIndex = keyData.size.coerceAtMost(32)) }

        val secretKey = SecretKeySpec(keySpecData, "AES")
        // The IV's UTF-8 bytes are used as they are, so for AES block modes they must total 16
        // bytes or init throws.
        val iv = IvParameterSpec(iv.toByteArray(UTF_8))

        val cipher = Cipher.getInstance(mode.algorithm)
        cipher.init(opmode, secretKey, iv)

        return cipher
    }

    // File 데이터 처리
    internal suspend fun runFileCipher(inputStream: FileInputStream, outStream: ByteArrayOutputStream, cipher: Cipher, bufferSize: Int = 8192) {
        withContext(Dispatchers.Default) {
            val buffer = ByteArray(bufferSize)

            var readByte = 0
            var finished = false
            // isActive stops the loop early on cancellation, and the callers' ensureActive then
            // raises the CancellationException.
            while (isActive) {

                readByte = inputStream.read(buffer)
                if (readByte == -1) break

                // A full buffer goes through update, while a short read is taken as the end of
                // input and finishes the cipher. For example, 100 bytes under PKCS7 padding come
                // back as 112.
                val ciphered = when (readByte) {
                    bufferSize -> cipher.update(buffer)
                    else -> {
                        finished = true
                        cipher.doFinal(buffer, 0, readByte)
                    }
                }
                // update may return null when it produces no output yet, so only non-null chunks
                // are written.
                ciphered?.let { outStream.write(it) }
            }

            // 마지막 블록이 버퍼 크기와 같았거나 입력이 끝날 때까지 doFinal이 호출되지 않은 경우
            if (readByte == bufferSize || (readByte == -1 && !finished)) {
                //마지막 데이터 처리
                cipher.doFinal()?.takeIf { it.isNotEmpty() }?.let {
                    // This runs when the input was empty or an exact multiple of the buffer, such
                    // as 16384 bytes. No short read finished the cipher, so this doFinal emits the
                    // last padded block.
                    outStream.write(it)
                }
            }
        }
    }

    // ByteArray 데이터 처리
    internal suspend fun runByteCipher(inputStream: ByteArrayInputStream, outStream: ByteArrayOutputStream, cipher: Cipher, bufferSize: Int = 8192) {
        // This follows runFileCipher step for step, reading from the in-memory stream instead.
        withContext(Dispatchers.Default) {
            val buffer = ByteArray(bufferSize)

            var readByte = 0
            var finished = false
            while (isActive) {
                readByte = inputStream.read(buffer)
                if (readByte == -1) break

                val ciphered = when (readByte) {
                    bufferSize -> cipher.update(buffer)
                    else -> {
                        finished = true
                        cipher.doFinal(buffer, 0, readByte)
                    }
                }
                ciphered?.let { outStream.write(it) }
            }

            // 마지막 블록이 버퍼 크기와 같았거나 입력이 끝날 때까지 doFinal이 호출되지 않은 경우
            if (readByte == bufferSize || (readByte == -1 && !finished)) {
                //마지막 데이터 처리
                cipher.doFinal()?.takeIf { it.isNotEmpty() }?.let {
                    outStream.write(it)
                }
            }
        }
    }
}
