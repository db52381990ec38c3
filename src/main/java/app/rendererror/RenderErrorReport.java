/*
 * Message type built solely by forwarding a MessageBuilder to its base class.
 */
package app.rendererror;

public final class RenderErrorReport extends protobuf.GeneratedMessageLite
{
    public RenderErrorReport(protobuf.MessageBuilder builder) { super(builder); }
}
