// Stand-in for grpc's ConnectivityState.
package U5;

public enum l_2 {
    IDLE
}
