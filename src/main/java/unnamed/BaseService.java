/*
 * Abstract Android Service base exposing a shared zero flags constant.
 */
package unnamed;

import android.app.Service;

abstract public class BaseService extends Service
{
    public static final int DEFAULT_FLAGS = 0;
}
