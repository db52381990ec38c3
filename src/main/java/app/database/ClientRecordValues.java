/*
 * Plain mutable holder for an integer amount, a date string and an integer id.
 */
package app.database;

public final class ClientRecordValues
{
    public int amount;
    public String date;
    public int id;
}
