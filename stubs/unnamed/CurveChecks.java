package unnamed;

/**
 * Stand-in for Tink's curve checks as the first commit's copies call them: hands on to the served
 * com.google.crypto.tink.subtle.EllipticCurves and internal.EllipticCurvesUtil.
 */
public final class CurveChecks {
    public static void checkPointOnCurve(java.security.spec.ECPoint point, java.security.spec.EllipticCurve curve) throws java.security.GeneralSecurityException {
        com.google.crypto.tink.internal.EllipticCurvesUtil.checkPointOnCurve(point, curve);
    }

    public static java.math.BigInteger getFieldSize(java.security.spec.EllipticCurve curve) throws java.security.GeneralSecurityException {
        return com.google.crypto.tink.subtle.EllipticCurves.getModulus(curve);
    }
}
