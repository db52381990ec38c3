package app.rendererror;

public final class RenderErrorLog extends com.google.protobuf.s_2
{
    public RenderErrorLog(com.google.protobuf.u_2 builder) { super(builder); }
}
