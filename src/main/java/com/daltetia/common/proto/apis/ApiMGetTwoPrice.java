package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * "MGetTwoPrice" request; no project file sends it.
 */
public class ApiMGetTwoPrice extends ApiUpdate {
}
