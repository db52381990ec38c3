// Stand-in for Firebase components' provider of the analytics connector that KeyedInstanceCache (A/B Testing's AbtComponent) is built with and hands to each per-key instance.
package inject;

public class AnalyticsConnectorProvider {
}
