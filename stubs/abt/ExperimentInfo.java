// Stands in for Firebase A/B Testing's experiment info and its string map form.
package abt;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ExperimentInfo {
    private static final String[] REQUIRED = {
        "experimentId", "variantId", "experimentStartTime", "triggerTimeoutMillis", "timeToLiveMillis"
    };
    public final String experimentId;
    public final String variantId;
    public final String triggerEvent;
    public final Date startTime;
    public final long triggerTimeoutMillis;
    public final long timeToLiveMillis;

    public ExperimentInfo(String experimentId, String variantId, String triggerEvent, Date startTime,
            long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTime = startTime;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("experimentId", experimentId);
        map.put("variantId", variantId);
        map.put("triggerEvent", triggerEvent);
        map.put("experimentStartTime", Long.toString(startTime.getTime()));
        map.put("triggerTimeoutMillis", Long.toString(triggerTimeoutMillis));
        map.put("timeToLiveMillis", Long.toString(timeToLiveMillis));
        return map;
    }

    public static void validate(Map<String, String> map) throws ExperimentException {
        // Throws on the first missing key, whereas Firebase's AbtException lists every missing key
        // at once.
        for (String key : REQUIRED) {
            if (map.get(key) == null) {
                throw new ExperimentException("The experiment is missing " + key);
            }
        }
    }

    public static ExperimentInfo fromMap(Map<String, String> map) throws ExperimentException {
        validate(map);
        try {
            String trigger = map.get("triggerEvent");
            return new ExperimentInfo(map.get("experimentId"), map.get("variantId"), trigger == null ? "" : trigger,
                    new Date(Long.parseLong(map.get("experimentStartTime"))),
                    Long.parseLong(map.get("triggerTimeoutMillis")), Long.parseLong(map.get("timeToLiveMillis")));
        } catch (NumberFormatException e) {
            throw new ExperimentException("Could not process experiment: " + e.getMessage());
        }
    }
}
