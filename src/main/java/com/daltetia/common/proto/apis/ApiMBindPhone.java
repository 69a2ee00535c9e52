package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * "MBindPhone" request; no project file sends it.
 */
public class ApiMBindPhone extends ApiUpdate {
}
