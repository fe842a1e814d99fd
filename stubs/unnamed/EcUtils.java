package unnamed;

/**
 * Stand-in for Tink's EllipticCurves helpers as the first commit's copies call them: hands on to
 * the served com.google.crypto.tink.subtle.EllipticCurves.
 */
public final class EcUtils {
    public static byte[] encodePoint(int curve, int format, java.security.spec.ECPoint point) throws java.security.GeneralSecurityException {
        return com.google.crypto.tink.subtle.EllipticCurves.pointEncode(com.google.crypto.tink.subtle.EllipticCurves.CurveType.values()[curve],
                com.google.crypto.tink.subtle.EllipticCurves.PointFormatType.values()[format], point);
    }

    public static java.security.spec.ECPoint decodePoint(byte[] encoded, int curve, int format) throws java.security.GeneralSecurityException {
        return com.google.crypto.tink.subtle.EllipticCurves.pointDecode(com.google.crypto.tink.subtle.EllipticCurves.CurveType.values()[curve],
                com.google.crypto.tink.subtle.EllipticCurves.PointFormatType.values()[format], encoded);
    }

    /** Checks that x is the x coordinate of a point on the curve (x^3 + ax + b is a square mod p). */
    public static void checkScalar(java.math.BigInteger x, boolean lsb, java.security.spec.EllipticCurve curve) throws java.security.GeneralSecurityException {
        java.math.BigInteger p = com.google.crypto.tink.subtle.EllipticCurves.getModulus(curve);
        java.math.BigInteger rhs = x.pow(3).add(curve.getA().multiply(x)).add(curve.getB()).mod(p);
        if (rhs.signum() != 0 && !rhs.modPow(p.subtract(java.math.BigInteger.ONE).shiftRight(1), p).equals(java.math.BigInteger.ONE)) {
            throw new java.security.GeneralSecurityException("shared secret is not on the curve");
        }
    }
}
