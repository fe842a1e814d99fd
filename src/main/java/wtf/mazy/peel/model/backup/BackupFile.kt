/*
 * Turns the app's data into a backup file's bytes and back. snapshot gathers the current data from
 * DataManager, encode adds icons and optionally seals the JSON, and read sorts incoming bytes into
 * a BackupSource: protected, plain, damaged or not a backup. A protected file goes through
 * decrypt, which hands the opened bytes back to read, so both paths end in the same parsing.
 */
package wtf.mazy.peel.model.backup

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import wtf.mazy.peel.model.BackupData
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.ParsedBackup
import wtf.mazy.peel.model.WebAppSurrogate

/**
 * The backup file: the [BackupData] as JSON, with the web apps' own icons under "icons" (uuid to a
 * base64 PNG), or, with a password, [MAGIC] then a salt, an iv and the
 * JSON sealed with AES-GCM under a key derived from the password (PBKDF2).
 */
object BackupFile {
    /**
     * Bytes that start with this marker are taken as sealed; the marker, the 16-byte salt and the
     * 12-byte iv make a 36-byte header before the ciphertext.
     */
    private val MAGIC = "PEELENC1".toByteArray()
    private const val SALT = 16
    private const val IV = 12
    private const val ITERATIONS = 100_000
    /**
     * ignoreUnknownKeys lets the extra icons key pass when decoding BackupData; encodeDefaults
     * writes default values too.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    /** Everything the app holds now. */
    fun snapshot(): BackupData = BackupData(
        websites = DataManager.getSortedWebApps().map {
            WebAppSurrogate(it.uuid, it.baseUrl, it.title, it.isUseContainer, it.isEphemeralSandbox, it.order, it.groupUuid, it.proxyUuid, it.settings)
        },
        groups = DataManager.getSortedGroups(),
        proxies = DataManager.proxies,
        globalSettings = DataManager.globalSettings,
    )

    /** The file's bytes, with the icons the web apps of [data] have; sealed when a [password] is given. */
    fun encode(data: BackupData, password: CharArray?): ByteArray {
        // Icons come from the stored web app with the same uuid, not from data, so an app that is
        // not stored or has no icon is left out of the map.
        val icons = data.websites.mapNotNull { app -> DataManager.webApp(app.uuid)?.loadIcon()?.let { app.uuid to JsonPrimitive(png(it)) } }
        val plain = JsonObject(json.encodeToJsonElement(BackupData.serializer(), data).jsonObject + ("icons" to JsonObject(icons.toMap())))
            .toString().toByteArray()
        if (password == null) return plain
        val random = SecureRandom()
        val salt = ByteArray(SALT).also { random.nextBytes(it) }
        val iv = ByteArray(IV).also { random.nextBytes(it) }
        // Example: 100 bytes of JSON become 8 + 16 + 12 + 100 + 16 = 152 bytes, the last 16 being
        // the GCM tag that doFinal appends.
        return MAGIC + salt + iv + cipher(Cipher.ENCRYPT_MODE, password, salt, iv).doFinal(plain)
    }

    /** Reads a file's bytes: a sealed file stays [BackupSource.Protected] until [decrypt]. */
    fun read(bytes: ByteArray): BackupSource {
        if (bytes.size >= MAGIC.size && bytes.copyOf(MAGIC.size).contentEquals(MAGIC)) {
            // A file no longer than the 36-byte header holds no ciphertext, so it counts as
            // Damaged.
            return if (bytes.size > MAGIC.size + SALT + IV) BackupSource.Protected(bytes) else BackupSource.Damaged
        }
        val element = try {
            json.parseToJsonElement(String(bytes)) as? JsonObject
        } catch (e: SerializationException) {
            null
        } ?: return BackupSource.NotABackup
        // A JSON object without a websites key is treated as some other JSON, not a backup.
        if ("websites" !in element.jsonObject) return BackupSource.NotABackup
        return try {
            // An icon whose bytes BitmapFactory cannot decode yields null and is dropped rather
            // than failing the read.
            val icons = element["icons"]?.jsonObject.orEmpty().mapNotNull { (uuid, png) ->
                Base64.decode(png.jsonPrimitive.content, Base64.NO_WRAP).let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.let { uuid to it }
            }
            BackupSource.Plain(ParsedBackup(json.decodeFromJsonElement(BackupData.serializer(), element), icons.toMap()))
        } catch (e: IllegalArgumentException) {
            // SerializationException extends IllegalArgumentException, so a bad field, a
            // non-object icons value or invalid base64 all end here.
            BackupSource.Damaged
        }
    }

    /** Opens a sealed file with [password]; null when the password is wrong. */
    fun decrypt(source: BackupSource.Protected, password: CharArray): BackupSource? {
        val bytes = source.bytes
        val salt = bytes.copyOfRange(MAGIC.size, MAGIC.size + SALT)
        val iv = bytes.copyOfRange(MAGIC.size + SALT, MAGIC.size + SALT + IV)
        val plain = try {
            cipher(Cipher.DECRYPT_MODE, password, salt, iv).doFinal(bytes, MAGIC.size + SALT + IV, bytes.size - MAGIC.size - SALT - IV)
        } catch (e: GeneralSecurityException) {
            // A wrong password derives a different key, so the GCM tag check fails and doFinal
            // throws; an altered body fails the same way.
            return null
        }
        // The opened bytes pass the plain-file checks, so they may still come back as NotABackup
        // or Damaged.
        return read(plain)
    }

    private fun png(icon: Bitmap): String =
        Base64.encodeToString(ByteArrayOutputStream().also { icon.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray(), Base64.NO_WRAP)

    private fun cipher(mode: Int, password: CharArray, salt: ByteArray, iv: ByteArray): Cipher {
        val spec = PBEKeySpec(password, salt, ITERATIONS, 256)
        val key = try {
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        } finally {
            // Clears the password held by the spec whether or not deriving the key succeeds; the
            // caller's array is left as it is.
            spec.clearPassword()
        }
        // The same password and salt always give the same 256-bit AES key, which is why decrypt
        // can rebuild it from the stored salt.
        return Cipher.getInstance("AES/GCM/NoPadding").apply { init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv)) }
    }
}
