/*
 * Task that, when executed, encodes its stored content and sends it through MessageSender, picking
 * one of two message codes by the flag.
 */
package com.igexin.push.core.message;

import com.igexin.push.task.Task;

public final class MessageSenderTask extends Task {

   final MessageSender messageSender;
   final boolean flag;
   final String content;

   public MessageSenderTask(MessageSender messageSender, boolean flag, String s)
   {
       super();
       this.messageSender = messageSender;
       this.flag = flag;
       content = s;
   }

   @Override
   public final void execute()
       throws Exception
   {
       MessageSender.getInstance();
       // A true flag sends with code 50, a false one with 49.
       MessageSender.send(context, flag ? 50 : 49, MessageSender.encodeContent(content));
   }
}
