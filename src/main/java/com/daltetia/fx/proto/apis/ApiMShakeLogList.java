package com.daltetia.fx.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * "MShakeLogList" request; no project file sends it.
 */
public class ApiMShakeLogList extends ApiUpdate {
}
