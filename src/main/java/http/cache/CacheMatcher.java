package http.cache;

import java.util.Map;

/**
 * 远端网路缓存匹配接口
 */
public interface CacheMatcher {

    /**
     * 匹配uri请求是否为缓存请求
     */
    boolean matches(String uri, Map<String, String> headers);

}
