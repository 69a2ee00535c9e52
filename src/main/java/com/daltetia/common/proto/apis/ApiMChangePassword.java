package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * "MChangePassword" request; no project file sends it.
 */
public class ApiMChangePassword extends ApiUpdate {
}
