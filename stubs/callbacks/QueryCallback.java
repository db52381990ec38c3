// Stand-in for the cursor factory that androidx.sqlite's framework database builds around a query.
package callbacks;

public interface QueryCallback {
}
