/*
 * Streams an HTTP response body into destination in 64 KiB chunks and writes fractional progress
 * to the owner's downloadProgress. It returns true only if the whole transfer finished without an
 * exception.
 */
package app.core

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class FileDownloader(
    private val owner: MainController,
    private val url: String,
    private val destination: File,
) {
    suspend fun download(): Boolean {
        var connection: HttpURLConnection? = null
        return try {
            val urlObj = URL(url)
            connection = (urlObj.openConnection() as HttpURLConnection).apply {
                connectTimeout = 15_000
                readTimeout = 30_000
                instanceFollowRedirects = true
            }
            // A missing or zero length becomes -1, which turns off progress updates. With a known
            // length, 32768 of 131072 bytes reports 0.25.
            val totalBytes = connection.contentLengthLong.let { if (it <= 0L) -1L else it }
            var downloaded = 0L
            connection.inputStream.use { input ->
                FileOutputStream(destination).use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        downloaded += read
                        if (totalBytes > 0) {
                            owner.downloadProgress.value = (downloaded.toFloat() / totalBytes).coerceIn(0f, 1f)
                        }
                    }
                }
            }
            true
        } catch (_: Exception) {
            false
        } finally {
            connection?.disconnect()
        }
    }
}
