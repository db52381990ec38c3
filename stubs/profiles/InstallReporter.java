// Stands in for androidx ProfileInstaller's DiagnosticsCallback: result codes and diagnostics of an install.
package profiles;

public interface InstallReporter {
    void reportResult(int code, Object data);

    void logCompressed();
}
