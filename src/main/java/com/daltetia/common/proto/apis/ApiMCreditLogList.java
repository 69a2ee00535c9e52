package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * "MCreditLogList" request; no project file sends it.
 */
public class ApiMCreditLogList extends ApiUpdate {
}
