package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * "MNotify" request; no project file sends it.
 */
public class ApiMNotify extends ApiUpdate {
}
