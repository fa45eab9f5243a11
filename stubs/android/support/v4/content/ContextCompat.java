/*
 * Stand-in for the support library's ContextCompat, which no registry reached here serves:
 * only checkSelfPermission, which PermissionChecker calls, answering the context's own check
 * for this process.
 */
package android.support.v4.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
