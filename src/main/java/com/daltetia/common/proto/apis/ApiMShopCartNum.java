package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * "MShopCartNum" request; no project file sends it.
 */
public class ApiMShopCartNum extends ApiUpdate {
}
