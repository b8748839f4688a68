package nts.uk.ctx.at.request.dom.setting.workplace.aprrovalsettingforeachcompany;

import lombok.*;

/**
 * 	会社別変更承認使用設定
 */
@Getter
@AllArgsConstructor
public class ApproverChangeUsageSettings {

	/** 会社ID */
	private String cid;

	/** 変更承認を使用する */
	private boolean useAtr;
}
