/*
 * Maps between the two approval kinds and their lower-case names, for example parsing "project"
 * back into PROJECT; lookups go through a name table filled once when the enum class loads.
 */
package auth.session;

import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 요청 가능한 API 종류를 결정하는 enum
 */

public enum ApprovalType {
    /**
     * 심사되지 않은 AppKey.
     */
    INDIVIDUAL,
    /**
     * 심사 과정을 거친 AppKey.
     */
    PROJECT;

    /**
     * Keyed by the lower-case toString form, so it holds "individual" and "project".
     */
    public static final Map<String, ApprovalType> typesByName =
            new HashMap<String, ApprovalType>();

    static {
        final ApprovalType[] types = ApprovalType.values();
        for (ApprovalType type : types) {
            typesByName.put(type.toString(), type);
        }
    }

    @Override
    public String toString() {
        return super.toString().toLowerCase(Locale.ROOT);
    }

    /**
     * 소문자 이름에 해당하는 ApprovalType을 반환한다. name이 null이면 null을 반환한다.
     */
    public static ApprovalType getApprovalTypeByString(final String name)
            throws InvalidParameterException {
        if (name == null) {
            return null;
        }
        final ApprovalType type = ApprovalType.typesByName.get(name);
        // Matching is case-sensitive: "PROJECT" misses here and throws, with a message listing
        // "[individual, project]".
        if (type == null) {
            throw new InvalidParameterException("ApprovalType is one of "
                    + Arrays.toString(ApprovalType.values()));
        }
        return type;
    }
}
