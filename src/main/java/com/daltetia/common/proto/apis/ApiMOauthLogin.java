package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * "MOauthLogin" request; no project file sends it.
 */
public class ApiMOauthLogin extends ApiUpdate {
}
