package app.database;

public final class ClientRecordValues
{
    public int kind;
    public String text;
    public int value;
}
