package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * "MMyCashList" request; no project file sends it.
 */
public class ApiMMyCashList extends ApiUpdate {
}
