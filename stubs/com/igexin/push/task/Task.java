// Stand-in for com.igexin.push.task.Task (Getui push SDK internals, not served by any registry): a unit of work the
// SDK runs with its context.
package com.igexin.push.task;

import android.content.Context;

public abstract class Task {

    protected Context context;

    public abstract void execute() throws Exception;
}
