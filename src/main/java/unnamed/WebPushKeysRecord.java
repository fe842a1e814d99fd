/*
 * Holds the push keys for one instance: auth key, public key, private key and an optional iv.
 * equals, hashCode and toString follow data-class style and cover all five fields.
 */
package unnamed;

public final class WebPushKeysRecord {

  public final String instanceId;

  public final String authKey;

  public final String publicKey;

  public final String privateKey;

  public final String iv;

  public WebPushKeysRecord(String instanceId, String authKey, String publicKey, String privateKey, String iv) {
    // Only instanceId is null-checked here.
    instanceId.getClass();
    this.instanceId = instanceId;
    this.authKey = authKey;
    this.publicKey = publicKey;
    this.privateKey = privateKey;
    this.iv = iv;
  }

  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof WebPushKeysRecord) {
        final WebPushKeysRecord other = (WebPushKeysRecord) o;
        // authKey, publicKey and privateKey are compared with equals on this object's fields, so
        // they are assumed non-null. iv uses a null-tolerant comparison.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.instanceId, other.instanceId) && this.authKey.equals(other.authKey) && this.publicKey.equals(other.publicKey) && this.privateKey.equals(other.privateKey) && kotlin.jvm.internal.Intrinsics.areEqual(this.iv, other.iv);
      }

      return false;
    }

    return true;
  }

  public final int hashCode() {
    int result = this.instanceId.hashCode();
    result = ExceptionFactory.combineStringHash(ExceptionFactory.combineStringHash(ExceptionFactory.combineStringHash(result * 31, 31, this.authKey), 31, this.publicKey), 31, this.privateKey);
    String iv = this.iv;
    int ivHash;
    if (iv != null) {
      ivHash = iv.hashCode();
    } else {
      // A null iv adds 0 to the hash, matching equals, which treats two null ivs as equal.
      ivHash = 0;
    }

    return result + ivHash;
  }

  public final String toString() {
    return "WebPushKeysRecord(instance=" + this.instanceId + ", auth=" + this.authKey + ", pubKey=" + this.publicKey + ", privKey=" + this.privateKey + ", iv=" + this.iv + ")";
  }
}
