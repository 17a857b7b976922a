/*
 * A dialog button handler that starts NewWheel_MainActivity from the owner's activity, whatever
 * button fired it. It does not finish the current activity.
 */
package c.g.a.a;

import android.content.DialogInterface;
import android.content.Intent;

import com.alvirix.spinthewheel.spinthescratch.NewWheel_MainActivity;
import com.alvirix.spinthewheel.spinthescratch.NewWheel_ScratchActivity.ScratchActivityDialogOwner;

public class ScratchDialogExitListener implements DialogInterface.OnClickListener
{
	public final ScratchActivityDialogOwner owner;
	public ScratchDialogExitListener(ScratchActivityDialogOwner owner) { this.owner = owner; }

	@Override
	public void onClick(DialogInterface dialogInterface, int i)
	{
		this.owner.activity.startActivity(new Intent(this.owner.activity, NewWheel_MainActivity.class));
	}
}
