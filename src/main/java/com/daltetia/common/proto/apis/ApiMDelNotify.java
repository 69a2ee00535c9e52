package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * "MDelNotify" request; no project file sends it.
 */
public class ApiMDelNotify extends ApiUpdate {
}
