/*
 * One object serving three GeckoResult callback roles for a single result. accept picks its branch
 * from kind, while onException and onValue ignore kind and forward to SessionPdfFileSaver.b and
 * GeckoResult.g.
 */
package unnamed;

import android.content.Intent;

import org.mozilla.geckoview.AllowOrDeny;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.SessionPdfFileSaver;

public final class GeckoResultHandler implements GeckoResult.Consumer, GeckoResult.OnValueListener, GeckoResult.OnExceptionMapper
{
    public final GeckoResult result;
    public final int kind;

    public GeckoResultHandler(final GeckoResult result, final int kind)
    {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void accept(Object obj)
    {
        int kind = this.kind;

        // Kinds 0, 2, 3 and 4 have their own branches; any other value, including 1, falls to
        // GeckoSession.e with the argument cast to Throwable, and an argument of the wrong type
        // throws ClassCastException at its cast.
        if (kind == 0)
        {
            this.result.complete((Integer)obj);
        }
        else if (kind == 2)
        {
            GeckoRuntime.v(this.result, (Intent)obj);
        }
        else if (kind == 3)
        {
            GeckoRuntime.t(this.result, (Throwable)obj);
        }
        else if (kind == 4)
        {
            GeckoSession.i(this.result, (AllowOrDeny)obj);
        }
        else
        {
            GeckoSession.e(this.result, (Throwable)obj);
        }
    }

    @Override
    public Throwable onException(Throwable t)
    {
        return SessionPdfFileSaver.b(this.result, t);
    }

    @Override
    public GeckoResult onValue(Object obj)
    {
        return GeckoResult.g(this.result, (Boolean)obj);
    }
}
