package nts.uk.ctx.at.request.dom.setting.workplace.aprrovalsettingforeachcompany;

import lombok.*;

/**
 * 	職場別変更承認使用設定
 */
@Getter
@AllArgsConstructor
public class ApproverChangeUsageSettingsWkp {

	/** 職場ID */
	private String wkpId;

	/** 変更承認を使用する */
	private boolean useAtr;
}
