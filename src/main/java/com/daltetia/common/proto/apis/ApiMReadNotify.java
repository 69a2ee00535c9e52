package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * "MReadNotify" request; no project file sends it.
 */
public class ApiMReadNotify extends ApiUpdate {
}
