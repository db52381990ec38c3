package app.rendererror;

public final class RenderErrorReport extends com.google.protobuf.s_2
{
    public RenderErrorReport(com.google.protobuf.u_2 builder) { super(builder); }
}
