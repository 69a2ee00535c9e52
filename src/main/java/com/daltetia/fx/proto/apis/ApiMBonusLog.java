package com.daltetia.fx.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * "MBonusLog" request; no project file sends it.
 */
public class ApiMBonusLog extends ApiUpdate {
}
