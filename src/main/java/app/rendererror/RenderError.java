/*
 * Enumerates render failure kinds, each bound to a fixed number that getNumber reports, running
 * from 0 to 3.
 */
package app.rendererror;

public enum RenderError implements protobuf.EnumLite
{
    UNSPECIFIED_RENDER_ERROR(0),
    IMAGE_FETCH_ERROR(1),
    IMAGE_DISPLAY_ERROR(2),
    IMAGE_UNSUPPORTED_FORMAT(3);

    public final int number;

    private RenderError(int number)
    {
        this.number = number;
    }

    @Override
    public final int getNumber() { return number; }
}
