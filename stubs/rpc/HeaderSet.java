// Stands in for gRPC's Metadata: the headers sent with a call (its callers only pass it on).
package rpc;

public class HeaderSet {
}
