/*
 * Media3 metadata entry holding a latitude and longitude. Construction is rejected unless latitude
 * is within -90 to 90 and longitude within -180 to 180, both inclusive; NaN fails these
 * comparisons and is rejected too.
 */
package unnamed;

public final class LatLng implements androidx.media3.common.Metadata.Entry
{
    public final float latitude;
    public final float longitude;

    public LatLng(final float latitude, final float longitude)
    {
        androidx.media3.common.util.Assertions.checkArgument((latitude >= -90.0F && latitude <= 90.0F) && (longitude >= -180.0F && longitude <= 180.0F), "Invalid latitude or longitude");
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(final Object object)
    {
        if (this == object)
        {
            return true;
        }

        // Equality requires exactly the same class, not a subclass, and compares both floats with
        // ==.
        if (object != null && getClass() == object.getClass())
        {
            final LatLng other = (LatLng)object;
            return this.latitude == other.latitude && this.longitude == other.longitude;
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        int result = 17;
        // Hash seeded with 17 and folding in each float's hash code with multiplier 31.
        result = result * 31 + Float.valueOf(latitude).hashCode();
        result = result * 31 + Float.valueOf(longitude).hashCode();
        return result;
    }

    @Override
    public final String toString()
    {
        return "xyz: latitude=" + latitude + ", longitude=" + longitude;
    }
}
