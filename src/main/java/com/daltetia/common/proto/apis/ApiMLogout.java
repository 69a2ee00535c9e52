package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * "MLogout" request; no project file sends it.
 */
public class ApiMLogout extends ApiUpdate {
}
