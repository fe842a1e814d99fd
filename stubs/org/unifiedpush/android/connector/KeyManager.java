package org.unifiedpush.android.connector;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.crypto.tink.apps.webpush.WebPushHybridDecrypt;
import com.google.crypto.tink.subtle.EllipticCurves;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.UUID;

/**
 * Stand-in for the UnifiedPush connector's key manager and store (the connector is not served):
 * per registration (instance) a token and web push keys (a P-256 key pair and a 16-byte auth
 * secret), and the chosen distributor, in the app's preferences. Messages are decrypted with
 * Tink's apps-webpush (RFC 8291, aes128gcm).
 */
public final class KeyManager {
    private static final int B64 = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
    private final SharedPreferences prefs;

    public KeyManager(Context context) {
        prefs = context.getSharedPreferences("unifiedpush.connector.store", Context.MODE_PRIVATE);
    }

    String distributor() {
        return prefs.getString("distributor", null);
    }

    void setDistributor(String distributor) {
        prefs.edit().putString("distributor", distributor).putBoolean("ack", false).commit();
    }

    void acknowledge() {
        prefs.edit().putBoolean("ack", true).commit();
    }

    /** The token of instance, made with new keys if it has none yet. */
    String register(String instance) {
        String token = tokenOf(instance);
        if (token != null) return token;
        token = UUID.randomUUID().toString();
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair pair = generator.generateKeyPair();
            byte[] auth = new byte[16];
            new SecureRandom().nextBytes(auth);
            prefs.edit().putString(instance + "/token", token).putString(token + "/instance", instance)
                    .putString(instance + "/pubkey", Base64.encodeToString(pair.getPublic().getEncoded(), B64))
                    .putString(instance + "/privkey", Base64.encodeToString(pair.getPrivate().getEncoded(), B64))
                    .putString(instance + "/auth", Base64.encodeToString(auth, B64)).commit();
        } catch (Exception e) {
            throw new IllegalStateException("web push keys", e);
        }
        return token;
    }

    String tokenOf(String instance) {
        return prefs.getString(instance + "/token", null);
    }

    String instanceOf(String token) {
        return token == null ? null : prefs.getString(token + "/instance", null);
    }

    void delete(String instance) {
        String token = tokenOf(instance);
        prefs.edit().remove(instance + "/token").remove(token + "/instance").remove(instance + "/pubkey")
                .remove(instance + "/privkey").remove(instance + "/auth").commit();
    }

    /** The key pair of instance, or null if it has none. */
    public KeyPair keyPair(String instance) {
        String pub = prefs.getString(instance + "/pubkey", null);
        String priv = prefs.getString(instance + "/privkey", null);
        if (pub == null || priv == null) return null;
        try {
            KeyFactory factory = KeyFactory.getInstance("EC");
            return new KeyPair(factory.generatePublic(new X509EncodedKeySpec(Base64.decode(pub, B64))),
                    factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(priv, B64))));
        } catch (Exception e) {
            return null;
        }
    }

    public byte[] auth(String instance) {
        String auth = prefs.getString(instance + "/auth", null);
        return auth == null ? null : Base64.decode(auth, B64);
    }

    /** The public key as an uncompressed P-256 point, base64url. */
    public static String encode(ECPublicKey key) {
        try {
            return Base64.encodeToString(EllipticCurves.pointEncode(EllipticCurves.CurveType.NIST_P256,
                    EllipticCurves.PointFormatType.UNCOMPRESSED, key.getW()), B64);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    org.unifiedpush.android.connector.data.PublicKeySet publicKeySet(String instance) {
        KeyPair pair = keyPair(instance);
        return pair == null ? null
                : new org.unifiedpush.android.connector.data.PublicKeySet(encode((ECPublicKey) pair.getPublic()), prefs.getString(instance + "/auth", null));
    }

    /** The plain text of an aes128gcm message for instance, or null if it can't be decrypted. */
    byte[] decrypt(String instance, byte[] message) {
        KeyPair pair = keyPair(instance);
        if (pair == null || message == null) return null;
        try {
            return new WebPushHybridDecrypt.Builder()
                    .withAuthSecret(auth(instance))
                    .withRecipientPublicKey(Base64.decode(encode((ECPublicKey) pair.getPublic()), B64))
                    .withRecipientPrivateKey(((ECPrivateKey) pair.getPrivate()).getS().toByteArray())
                    .build()
                    .decrypt(message, null);
        } catch (Exception e) {
            return null;
        }
    }
}
