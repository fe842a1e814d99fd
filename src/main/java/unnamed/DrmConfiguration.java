/*
 * Immutable DRM settings built from a builder. The constructor checks that forcing the default
 * license URI comes with a license URI, requires a UUID, and copies the key-set id array so later
 * writes to the builder's array do not reach this object. equals and hashCode cover every field,
 * and the key-set id is compared by content.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

import android.net.Uri;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmConfiguration {
    public final Uri licenseUri;
    public final HeadersMap licenseRequestHeaders;
    public final boolean multiSession;
    public final boolean forceDefaultLicenseUri;
    public final boolean playClearContentWithoutKey;
    public final ParamsList builtinDrmParams;
    public final byte[] keySetId;
    public final UUID uuid;

    public DrmConfiguration(final DrmConfigurationBuilder drmConfigurationBuilder) {
        // Fails when forceDefaultLicenseUri is true and licenseUri is null. When
        // forceDefaultLicenseUri is false, any URI passes, null included.
        Assertions.checkState(!drmConfigurationBuilder.forceDefaultLicenseUri || ((Uri) drmConfigurationBuilder.licenseUri != null));
        // A null UUID throws NullPointerException here, which lets equals and hashCode call uuid
        // methods directly.
        this.uuid = Objects.requireNonNull((UUID) drmConfigurationBuilder.uuid);
        this.licenseUri = (Uri) drmConfigurationBuilder.licenseUri;
        this.licenseRequestHeaders = (HeadersMap) drmConfigurationBuilder.licenseRequestHeaders;
        this.multiSession = drmConfigurationBuilder.multiSession;
        this.forceDefaultLicenseUri = drmConfigurationBuilder.forceDefaultLicenseUri;
        this.playClearContentWithoutKey = drmConfigurationBuilder.playClearContentWithoutKey;
        this.builtinDrmParams = (ParamsList) drmConfigurationBuilder.builtinDrmParams;
        byte[] bArr = (byte[]) drmConfigurationBuilder.keySetId;
        // A null key-set id stays null; Arrays.equals and Arrays.hashCode below accept null.
        this.keySetId = bArr != null ? Arrays.copyOf(bArr, bArr.length) : null;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrmConfiguration)) {
            return false;
        }
        DrmConfiguration drmConfiguration = (DrmConfiguration) obj;
        // licenseUri and the headers go through Objects.equals, so either may be null on both
        // sides; builtinDrmParams.equals is called directly on this instance's value.
        return this.uuid.equals(drmConfiguration.uuid) && Objects.equals(this.licenseUri, drmConfiguration.licenseUri) && Objects.equals(this.licenseRequestHeaders, drmConfiguration.licenseRequestHeaders) && this.multiSession == drmConfiguration.multiSession && this.forceDefaultLicenseUri == drmConfiguration.forceDefaultLicenseUri && this.playClearContentWithoutKey == drmConfiguration.playClearContentWithoutKey && this.builtinDrmParams.equals(drmConfiguration.builtinDrmParams) && Arrays.equals(this.keySetId, drmConfiguration.keySetId);
    }

    @Override
    public final int hashCode() {
        int hash = this.uuid.hashCode() * 31;
        Uri uri = this.licenseUri;
        // A 31-multiplier chain over uuid, the URI (0 when null), the headers, the three flags as
        // 0 or 1, and the params. The key-set id hash is added last without a further multiply.
        return Arrays.hashCode(this.keySetId) + ((this.builtinDrmParams.hashCode() + ((((((this.licenseRequestHeaders.hashCode() + ((hash + (uri != null ? uri.hashCode() : 0)) * 31)) * 31) + (this.multiSession ? 1 : 0)) * 31) + (this.forceDefaultLicenseUri ? 1 : 0)) * 31 + (this.playClearContentWithoutKey ? 1 : 0)) * 31) * 31);
    }

    static {
        String tag = Constants.TAG;
    }

    /**
     * Each key is the base-36 string of its index, so KEY_0 is "0" and KEY_7 is "7".
     */
    public static final String KEY_0 = Integer.toString(0, 36);
    public static final String KEY_1 = Integer.toString(1, 36);
    public static final String KEY_2 = Integer.toString(2, 36);
    public static final String KEY_3 = Integer.toString(3, 36);
    public static final String KEY_4 = Integer.toString(4, 36);
    public static final String KEY_5 = Integer.toString(5, 36);
    public static final String KEY_6 = Integer.toString(6, 36);
    public static final String KEY_7 = Integer.toString(7, 36);
}
