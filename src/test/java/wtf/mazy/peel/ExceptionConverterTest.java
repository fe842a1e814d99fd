package wtf.mazy.peel;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CodedException;
import unnamed.ExceptionConverter;
import unnamed.ResponseMessage;

@RunWith(RobolectricTestRunner.class)
public class ExceptionConverterTest {

    @Test
    public void error29514BecomesTimestampedResponse() {
        long before = System.currentTimeMillis();
        ResponseMessage response = (ResponseMessage) ExceptionConverter.TIMESTAMP_CONVERTER.apply(
                new CodedException(29514, "unsupported", null));
        assertTrue(response.getEntry().getTimeMillis() >= before);
        CodedException other = new CodedException(8, "internal", null);
        try {
            ExceptionConverter.TIMESTAMP_CONVERTER.apply(other);
            fail();
        } catch (CodedException e) {
            assertSame(other, e);
        }
    }
}
