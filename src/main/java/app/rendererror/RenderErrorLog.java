/*
 * Message type whose only constructor hands a MessageBuilder to the base class.
 */
package app.rendererror;

public final class RenderErrorLog extends protobuf.GeneratedMessageLite
{
    public RenderErrorLog(protobuf.MessageBuilder builder) { super(builder); }
}
